// Stand-in for the Kotlin Android Extensions synthetic properties of layout card_date_edit_text (views found under a View by id).
package kotlinx.android.synthetic.main.card_date_edit_text.view

import android.view.View
import android.widget.EditText
import app.ui.resources.ResourceIds

val View.cardDateM: EditText get() = findViewById<EditText>(ResourceIds.cardDateM)!!
val View.cardDateY: EditText get() = findViewById<EditText>(ResourceIds.cardDateY)!!
