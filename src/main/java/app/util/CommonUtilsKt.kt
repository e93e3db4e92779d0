/*
 * Top-level helpers for permissions, contact intents, bitmaps, gzip and Base64 response files,
 * card masking and floating-button icons. Permission helpers answer at once when rights are
 * already granted; otherwise they ask the system through ActivityCompat with a request-type code.
 * Contact handling runs openContact → isContactActionAvailable → hasActivityFor → buildIntent, and
 * each step relies on buildIntent returning null only for CALLBACK and unknown types.
 * decodeAndSaveResponse decompresses into a temp file, trims its tail, then hands it to
 * decodeBase64File for the final output. Several helpers read IfobsApplication.appContext or
 * currentActivity, so those must be set before the helpers are called.
 */
@file:JvmName("CommonUtilsKt")
package app.util

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.OpenableColumns
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Base64InputStream
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.contact.Contact
import app.core.BitmapAnimationListener
import app.core.DialogUtils
import app.input.util.EmptyFieldBackspaceWatcher
import app.input.util.IntValueSupplier
import app.input.util.MaxLengthFocusWatcher
import app.session.ResultCallback
import app.ui.resources.DrawableIds
import app.ui.resources.StringIds

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.math.BigDecimal
import java.util.Collections
import java.util.zip.GZIPInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.core.exception.ServerException
import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse
import ua.com.cs.ifobs.mobile.core.model.enums.FloatingButtonAction
import ua.com.cs.ifobs.mobile.core.model.enums.ItemType
import ua.com.cs.ifobs.mobile.core.model.enums.PermissionRequestType

import timber.log.Timber

/**
 * Удаляет из строки все нецифровые символы
 */
fun String.replaceNotDigit() = this.replace("\\D*".toRegex(), "")

var lastNumber: String? = null
@JvmField var lastAddress: String? = null

/**
 * If both location rights are already held, the callback runs synchronously with null. Otherwise
 * only the system request is made, and the answer comes back to the activity's
 * onRequestPermissionsResult under the GPS request code. On that path the callback is neither
 * called nor stored here.
 */
fun requestLocationPermission(activity: Activity, callback: ResultCallback<Void>) {
    if (hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
        callback.call(null)
    } else {
        ActivityCompat.requestPermissions(activity,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                PermissionRequestType.GPS!!.requestCode
        )
    }
}

/**
 * If the right is held, the callback gets true at once. Otherwise the request goes through the
 * current activity, and the callback is registered with DialogUtils under the same request type so
 * the later answer can be matched to it. currentActivity!! throws if no activity is set.
 */
fun requestSinglePermission(permission: String, permissionRequestType: PermissionRequestType, callback: ResultCallback<Boolean>) {
    if (hasPermissions(permission)) {
        callback.call(true)
    } else {
        ActivityCompat.requestPermissions(IfobsApplication.currentActivity!!, arrayOf(permission), permissionRequestType.requestCode)
        DialogUtils.registerPermissionCallback(permissionRequestType, callback)
    }
}

/**
 * CALLBACK contacts open an in-app item instead of an external app. Every other type is launched
 * only when isContactActionAvailable agrees and buildIntent yields an intent. A missing handler at
 * launch time is swallowed, so the call just does nothing.
 */
fun openContact(contact: Contact, context: Context) {
    if (contact.contactType == Contact.ContactType.CALLBACK) {
        IfobsApplication.currentActivity!!.openItem(ItemType.CALLBACK)
    } else {
        if (isContactActionAvailable(contact, context)) {
            val intent = buildIntent(contact, context)
            if (intent != null) {
                try {
                    // Assignment replaces any existing flags. NEW_TASK is needed because context
                    // may not be an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}

/**
 * Mutates the response in place and returns the same instance, so it can wrap a call inline. A
 * null list becomes Collections.emptyList(), which is immutable, so callers must not add to it.
 */
fun <Response : CommonListResponse<DTO>, DTO : CommonDTO> ensureListNotNull(response: Response): Response {
    if (response.list == null) {
        response.list = Collections.emptyList()
    }
    return response
}

fun BigDecimal?.orZero(): BigDecimal {
    return if (this == null) BigDecimal.ZERO else this
}

fun Boolean?.unboxOrFalse() = this ?: false

/**
 * Cuts the centred square whose side is the shorter dimension, drawn onto a new ARGB_8888 bitmap.
 * With needCircle it is masked to a circle; otherwise it stays a plain square.
 */
fun Bitmap.cropBitmapCircle(needCircle: Boolean): Bitmap {
    val x: Int
    val y: Int
    val height: Int
    val width: Int
    if (this.width <= this.height) {
        height = this.width
        width = height
        x = 0
        // Centres the square vertically. For 300x500, side = 300 and y = 250 - 150 = 100, so rows
        // 100 to 399 are kept.
        y = this.height / 2 - (this.width / 2)
    } else {
        height = this.height
        width = height
        x = this.width / 2 - (this.height / 2)
        y = 0
    }
    // половина стороны, округлённая вниз до целого
    val half = width / 2

    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    // Clears the new bitmap to fully transparent, so anything outside the circle ends up
    // transparent.
    canvas.drawARGB(0, 0, 0, 0)
    val paint = Paint()
    paint.isAntiAlias = true

    val roundedBitmap = if (needCircle) {
        paint.color = -0xbdbdbe
        canvas.drawCircle(half.toFloat(), half.toFloat(), half.toFloat(), paint)

        // SRC_IN keeps source pixels only where the destination already has alpha, here inside the
        // drawn circle. The circle's coverage, not its color, shapes the result.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The source width is 2 * half, so an odd side loses one column and row. For a side of 301
        // the 300-pixel source is stretched over the 301-pixel destination.
        val rSrc = Rect(x, y, x + 2 * half, y + 2 * half)
        val rDest = Rect(0, 0, width, height)
        canvas.drawBitmap(this, rSrc, rDest, paint)
        output
    } else {
        val rSrc = Rect(x, y, x + 2 * half, y + 2 * half)
        val rDest = Rect(0, 0, width, height)
        canvas.drawBitmap(this, rSrc, rDest, paint)

        output
    }

    return roundedBitmap
}

/**
 * Метод содает битмап из исходного, отмасштабированный, согласно переданному значению
 *
 * @param scale критерий масштабирования
 * @return новый битмап или исходный, если его стороны не больше критерия
 */
fun Bitmap.scaleBitmap(scale: Int): Bitmap {
    val width = this.width
    val height = this.height
    // Scales only when both sides exceed scale, making the shorter side equal to scale. For
    // 2000x1000 with scale 500, the factor is 0.5 and the result is 1000x500. Sizes are truncated
    // by toInt, and filter=false skips bilinear filtering.
    return if (width > scale && height > scale) {
        val scaleFactor = scale.toFloat() / if (width <= height) width else height
        Bitmap.createScaledBitmap(this, (width * scaleFactor).toInt(), (height * scaleFactor).toInt(), false)
    } else this
}

/**
 * Проверка массив с результатами запроса разрешений на "согласие" для всех запрошенных прав
 *
 * @param grantResults resultCallback выданых разрешенний
 * @return true, если все разрешения выданы
 */
fun allGranted(grantResults: IntArray) = grantResults.all { it != PackageManager.PERMISSION_DENIED }

/**
 * Проверка наличия разрешений
 *
 * @param permissions запрашиваемые права
 * @return true, если все переданные права имеют согласие пользователя
 */
fun hasPermissions(vararg permissions: String) = permissions.all { permission ->
    ContextCompat.checkSelfPermission(IfobsApplication.appContext, permission) != PackageManager.PERMISSION_DENIED
}

/**
 * Reads DISPLAY_NAME from the content resolver. When the query returns no cursor, it falls back to
 * the text after the last '/' of the URI path, e.g. "/docs/report.pdf" gives "report.pdf". With no
 * name found, "file" is returned.
 */
fun Uri.getFileName(context: Context): String {
    var result: String? = null
    val cursor: Cursor? = context.contentResolver.query(this, null, null, null, null)
    cursor.use {
        if (it != null) {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            val fileName: String = it.getString(nameIndex)
            // use closes the cursor again when the block ends; closing an already closed cursor
            // has no further effect.
            it.close()
            result = fileName
        } else {
            val path = this.path
            // cut is -1 when there is no path or no '/', which leads to the "file" default.
            val cut = path?.lastIndexOf('/') ?: -1
            result = if (cut != -1) path!!.substring(cut + 1) else null
        }
    }
    return result ?: "file"
}

/**
 * MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which are the ones an
 * implicit startActivity with this intent could reach.
 */
fun hasPdfViewer(): Boolean {
    val packageManager = IfobsApplication.appContext.packageManager
    val testIntent = Intent(Intent.ACTION_VIEW)
    testIntent.type = "application/pdf"
    val list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY)
    return list.isNotEmpty()
}

@Throws(IOException::class)
fun decodeBase64File(fileInp: File, fileOut: File) {
    FileOutputStream(fileOut).use { outputStream ->
        val inputStream = BufferedInputStream(Base64InputStream(FileInputStream(fileInp), Base64.DEFAULT))
        try {
            var count: Int
            val buffer = ByteArray(16384)

            while (true) {
                count = inputStream.read(buffer)
                if (count != -1) {
                    outputStream.write(buffer, 0, count)
                    outputStream.flush()
                }else {
                    outputStream.flush()
                    break
                }
            }
            outputStream.flush()
        } finally {
            inputStream.close()
        }
    }
}

@Throws(IOException::class)
fun decodeAndSaveResponse(b64: ByteArray, tagName: String, output: File, tempFile: File): File {
    val fileOut = FileOutputStream(tempFile)
    // If the gzip header is invalid, the constructor throws before the try/finally below is
    // entered, so fileOut has to be closed here.
    val zipInputStream = try {
        BufferedInputStream(GZIPInputStream(ByteArrayInputStream(b64)))
    } catch (e: Exception) {
        fileOut.close()
        throw e
    }

    // Declared outside the try because its final length also sets how much the truncation step
    // cuts.
    var tag = ""
    try {
        var isEndDocument = false
        // Flushes once every 4001 writes: the counter starts at 4000, drops by one per write, and
        // is reset to skipByte after going below zero.
        var writesUntilFlush = 4000
        var skipByte = 4000
        val expectedTag = "<$tagName>"
        val errorTag = "<Status>ERROR"
        // For gzip data, available() reports 0 only once the end of the data has been reached, so
        // this loop runs to EOF.
        while (zipInputStream.available() > 0) {
            val buffer = ByteArray(zipInputStream.available())
            // While scanning, single-byte read() returns the byte's value (0–255), so length holds
            // a byte, not a count. After the tag matches, read(buffer) returns a count of bytes.
            val length = if (isEndDocument || expectedTag == tag) zipInputStream.read(buffer) else zipInputStream.read()
            if (length != -1) {

                when {
                    expectedTag == tag -> {
                        // Once set, every later pass keeps bulk-reading and writing, and tag stops
                        // growing.
                        isEndDocument = true
                        fileOut.write(buffer, 0, length)
                        writesUntilFlush--

                        if (writesUntilFlush < 0) {
                            isEndDocument = true
                            writesUntilFlush = skipByte
                            fileOut.flush()
                        }
                    }
                    // The read happens before this check, so the error tag raises on the pass
                    // after it completes. The finally block still closes both streams, leaving
                    // tempFile partly written.
                    errorTag == tag -> {
                        throw ServerException(ServerException.ErrorCode.UNKNOWN)
                    }
                }

                // Each scanned byte is appended as a char, and tag resets to empty once it is no
                // longer a prefix of either target. With tagName "Data", "<D" is kept and "<X" is
                // cleared.
                if (!isEndDocument) {
                    tag += length.toChar()
                    if (!(expectedTag.startsWith(tag) || errorTag.startsWith(tag))) {
                        tag = ""
                    }
                }
            }
        }
    } finally {
        fileOut.close()
        zipInputStream.close()
    }

    val fileWritter = RandomAccessFile(tempFile, "rw")
    try {
        val defaultCount = 254
        var count: Long = defaultCount.toLong()

        // The search starts 254 bytes before the end, or at 0 for shorter files. A 1000-byte file
        // is searched from offset 746.
        if (fileWritter.length() >= count) {
            count = fileWritter.length() - defaultCount
        } else {
            count = 0
        }

        fileWritter.seek(count)
        var stop = false

        val numbBuf = ByteArray(defaultCount)
        var numRead = 0

        // count starts at the seek offset and grows by one per byte before the first byte 10
        // ('\n'), so it ends as that newline's absolute offset. Without a newline it ends at the
        // file length. The whole tail fits in one 254-byte read, and the next read returns -1.
        loop@ while (true) {
            numRead = fileWritter.read(numbBuf)
            when {
                numRead == -1 -> {
                    break@loop
                }
                !stop -> {
                    for (i in 0 until numRead) {
                        if (numbBuf[i].toInt() != 10 && !stop) {
                            count++
                        } else {
                            stop = true
                        }
                    }
                }
                else -> {
                    break@loop
                }
            }
        }
        // Drops tag.length + 3 bytes before that offset. With tagName "Data", tag is "<Data>" (6
        // chars), so 9 bytes go.
        fileWritter.setLength(count - (tag.length + 3))
        // Closed before decoding so decodeBase64File reads the truncated file; the close in
        // finally then has no further effect.
        fileWritter.close()

        decodeBase64File(tempFile, output)

        return output
    } finally {
        fileWritter.close()
    }
}

fun hasActivityFor(contact: Contact, context: Context): Boolean {
    val intent = buildIntent(contact, context)
    return intent != null && context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
}

fun maskCardNumber(cardNumber: String?): String {
    // Null input yields the localized StringIds.notData text instead of a masked number.
    if (cardNumber == null) return IfobsApplication.appContext.resources.getString(StringIds.notData)

    // Strips spaces, stars out indexes 6 to 11, and inserts spaces at 4, 9 and 14:
    // "1234567890123456" becomes "1234 56** **** 3456". Inputs of 6 to 11 characters are padded
    // with '*' up to 12, and fewer than 6 characters make StringBuilder throw.
    with(StringBuilder(cardNumber.trim { it <= ' ' }.replace(" ", ""))) {
        replace(6, 7, "*")
        replace(7, 8, "*")
        replace(8, 9, "*")
        replace(9, 10, "*")
        replace(10, 11, "*")
        replace(11, 12, "*")

        insert(4, " ")
        insert(9, " ")
        insert(14, " ")

        return toString()
    }
}

fun openUrl(context: Context, url: String) {
    // Starts the activity only if one resolves; otherwise it does nothing. NEW_TASK allows
    // launching from a non-Activity context.
    val openIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
    if (openIntent.resolveActivity(context.packageManager) != null) {
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(openIntent)
    }
}

/**
 * Создает intent на основе обментных данных о контакте
 *
 * @param contact обменные данные о контакте
 * @param context текущее окружение
 * @return intent для запуска сервиса контакта
 */
fun buildIntent(contact: Contact, context: Context): Intent? {
    // CALLBACK and unknown types give null, and callers treat null as "no external action". The
    // other types build their URI from contactType.prefix plus the contact text.
    when (contact.contactType) {
        Contact.ContactType.CALLBACK -> return null
        Contact.ContactType.BANK_URL -> return Intent(Intent.ACTION_VIEW, Uri.parse(contact.contact))

        /* call, skype, email */
        Contact.ContactType.PHONE_NUMBER -> return Intent(Intent.ACTION_DIAL, Uri.parse(contact.contactType.prefix + contact.contact))
        Contact.ContactType.SKYPE_LOGIN -> {
            // "?call" is appended to the URI, and the explicit component pins one app's activity,
            // so the intent resolves only when that app is installed.
            val skypeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(contact.contactType.prefix + contact.contact + "?call"))
            skypeIntent.component = android.content.ComponentName("com.skype.raider", "com.skype4life.MainActivity")
            return skypeIntent
        }
        Contact.ContactType.EMAIL -> return Intent(Intent.ACTION_SENDTO, Uri.parse(contact.contactType.prefix + contact.contact))

        /* viber, telegram ,whatsup, messenger */
        Contact.ContactType.VIBER, Contact.ContactType.TELEGRAM, Contact.ContactType.WHATSAPP, Contact.ContactType.FACEBOOK -> {
            var applicationPackageName = ""
            val applicationIntent = Intent(Intent.ACTION_VIEW)
            val packageManager = context.packageManager
            var installed = false

            // An unmatched type leaves the package name empty, which getPackageInfo then reports
            // as not installed.
            when (contact.contactType) {
                Contact.ContactType.VIBER -> applicationPackageName = "com.viber.voip"
                Contact.ContactType.TELEGRAM -> applicationPackageName = "org.telegram.messenger"
                Contact.ContactType.WHATSAPP -> applicationPackageName = "com.whatsapp"
                Contact.ContactType.FACEBOOK -> applicationPackageName = "com.facebook.orca"
                else -> applicationPackageName = ""
            }
            try {
                packageManager.getPackageInfo(applicationPackageName, PackageManager.GET_ACTIVITIES)
                installed = true
            } catch (e: PackageManager.NameNotFoundException) {
                installed = false
            }

            if (installed) {
                // An https link is opened with no package set, so any matching handler may take
                // it. Other values are tied to the installed app's package.
                if (contact.contact.contains("https://")) {
                    applicationIntent.data = Uri.parse(contact.contact)
                } else {
                    applicationIntent.data = Uri.parse(contact.contactType.prefix + contact.contact)
                    applicationIntent.setPackage(applicationPackageName)
                }
            } else {
                // Without the app, the intent opens the store page for its package instead.
                applicationIntent.data = Uri.parse("market://details?id=$applicationPackageName")
            }
            return applicationIntent
        }
        else -> return null
    }
}

fun isContactActionAvailable(contact: Contact, context: Context): Boolean {
    // Phones need a telephony-capable device and a dial handler. Callback, URL and messenger types
    // are always offered, since buildIntent falls back to the store for messengers. Skype is
    // available if its package is found; otherwise the error is logged and hasActivityFor decides.
    // Email needs a handler, and other types are never available.
    return when (contact.contactType) {
        Contact.ContactType.PHONE_NUMBER -> {
            val phoneType = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).phoneType

            return !(phoneType == TelephonyManager.PHONE_TYPE_NONE || !hasActivityFor(contact, context))
        }
        Contact.ContactType.CALLBACK, Contact.ContactType.BANK_URL, Contact.ContactType.VIBER, Contact.ContactType.TELEGRAM, Contact.ContactType.WHATSAPP, Contact.ContactType.FACEBOOK -> true
        Contact.ContactType.SKYPE_LOGIN -> {
            try {
                context.packageManager.getPackageInfo("com.skype.raider", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.e(e, "IntentUtilsException")
                hasActivityFor(contact, context)
            }

        }
        Contact.ContactType.EMAIL -> hasActivityFor(contact, context)
        else -> false
    }
}

fun animateImageChange(context: Context, imageView: ImageView, @DrawableRes iconRes: Int): Unit {
    // The new bitmap is decoded up front and handed with the fade-in to the listener on the
    // fade-out, so the swap follows the fade-out.
    val bitmapToSubstitute = BitmapFactory.decodeResource(context.resources, iconRes)

    val animationFadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    val animationFadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)

    animationFadeOut.setAnimationListener(
            BitmapAnimationListener(animationFadeIn, imageView, bitmapToSubstitute)
    )

    imageView.startAnimation(animationFadeOut)
}

/**
 * Runs blocking on Dispatchers.IO and returns its value. Any Exception, including coroutine
 * CancellationException, goes to onError and yields null, so null can mean either a failure or a
 * null result from blocking.
 */
suspend fun <T> runOnIoCatching(onError: (Exception) -> Unit, blocking: suspend () -> T): T? {
    return try {
        withContext(Dispatchers.IO) { blocking() }
    } catch (e: Exception) {
        onError(e)
        null
    }
}

/**
 * Puts a max-length watcher on the receiver that refers to edit, and a backspace watcher on edit
 * that refers back to the receiver. Returning edit lets calls chain across fields, as in
 * a.bindMaxLength(4, b).bindMaxLength(4, c).
 */
fun EditText.bindMaxLength(maxLength: Int, edit: EditText): EditText {
    val maxLength1 = IntValueSupplier(maxLength)
    this.addTextChangedListener(MaxLengthFocusWatcher(maxLength1, edit))
    edit.addTextChangedListener(EmptyFieldBackspaceWatcher(this))
    return edit
}

/**
 * Возвращает иконку для кнопки
 *
 * @param resources ресурсы приложения для получения иконки
 * @param action    действие вызываемое кнопкой
 * @return иконка для кнопки
 */
fun getFloatingButtonIcon(resources: Resources, action: FloatingButtonAction?): Drawable {
    val actionIcon: Int
    // A null action falls back to OPEN_FLOATING_MENU, and unmapped actions map to 0.
    // getDrawable(0) throws Resources.NotFoundException, because 0 is not a valid resource id.
    actionIcon = when (action ?: FloatingButtonAction.OPEN_FLOATING_MENU) {
        FloatingButtonAction.OPEN_FLOATING_MENU, FloatingButtonAction.OPEN_STATEMENTS, FloatingButtonAction.OPEN_FILTER -> DrawableIds.open_floating_menu
        FloatingButtonAction.OPEN_DICTATE_PAYMENT -> DrawableIds.upbs_icon
        FloatingButtonAction.OPEN_ATM_MAP -> DrawableIds.icon_map
        FloatingButtonAction.OPEN_TRANSGRAM -> DrawableIds.fast_payment_icon
        FloatingButtonAction.OPEN_PREPARE_PAYMENT -> DrawableIds.fab_edit
        FloatingButtonAction.OPEN_LOCK_CARD -> DrawableIds.fab_lock
        FloatingButtonAction.OPEN_UNLOCK_CARD -> DrawableIds.fab_unlock
        FloatingButtonAction.OPEN_SET_LIMIT, FloatingButtonAction.OPEN_CHANGE_LIMIT -> DrawableIds.fab_limits
        FloatingButtonAction.OPEN_AUTOCOLLECTIONS -> DrawableIds.fab_extraction
        FloatingButtonAction.OPEN_DEPOSIT_REQUISITES -> DrawableIds.fab_requisites
        FloatingButtonAction.OPEN_SCHEDULED_PAYMENTS -> DrawableIds.fab_schedule
        FloatingButtonAction.OPEN_EXTENDED_HISTORY -> DrawableIds.fab_history
        FloatingButtonAction.OPEN_MESSAGES -> DrawableIds.new_message
        FloatingButtonAction.OPEN_TRANSGRAM_P2P -> DrawableIds.fast_payment_icon
        FloatingButtonAction.OPEN_DOCUMENTS -> DrawableIds.fab_doc
        FloatingButtonAction.OPEN_SIGN_SHEET -> DrawableIds.fab_share
        FloatingButtonAction.OPEN_PREPARE_PAYMENT_TEMPLATE -> DrawableIds.fab_view_doc

        FloatingButtonAction.MAKE_ALL_FLOATING_MESSAGES_READ -> DrawableIds.read_all_messages

        FloatingButtonAction.OPEN_SIGN_ASSISTANT -> DrawableIds.fab_sign

        FloatingButtonAction.OPEN_PREPARE_PAYMENT_CLONE -> DrawableIds.fab_clone
        else -> 0
    }

    return resources.getDrawable(actionIcon)
}
