// Stand-in for the Kotlin Android Extensions synthetic properties of layout card_no_edit_text (views found under a View by id).
package kotlinx.android.synthetic.main.card_no_edit_text.view

import android.view.View
import android.widget.EditText
import app.ui.resources.ResourceIds

val View.cardNoPart0: EditText get() = findViewById<EditText>(ResourceIds.cardNoPart0)!!
val View.cardNoPart1: EditText get() = findViewById<EditText>(ResourceIds.cardNoPart1)!!
val View.cardNoPart2: EditText get() = findViewById<EditText>(ResourceIds.cardNoPart2)!!
val View.cardNoPart3: EditText get() = findViewById<EditText>(ResourceIds.cardNoPart3)!!
