/*
 * Shares a bundled drawable to WhatsApp from a coroutine, reusing ShareHelper's
 * ProgressDialogHolder dialog and its "WhatsApp Share" tag. It shows the progress dialog, decodes
 * the resource off the caller's thread and saves it through ShareImageSaver. It then hands the
 * resulting URI to ShareHelper.sendToWhatsApp.
 */
package app.share

import android.app.AlertDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.widget.TextView
import com.apps.cashbox.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun shareDrawableOnWhatsApp(scope: CoroutineScope, context: Context, shareText: String, imageResId: Int) {
    val message = context.getString(R.string.creating_share_link)
    val oldTag = ProgressDialogHolder.tag

    try {
        // Any dialog still held is closed and cleared before the new progress dialog is stored;
        // exceptions from dismiss are ignored.
        ProgressDialogHolder.dialog?.takeIf { ProgressDialogHolder.tag == oldTag }?.dismiss()
        ProgressDialogHolder.dialog = null
    } catch (ignored: Exception) {
    }

    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val layout = inflater.inflate(R.layout.progress_utility_layout, null)
    layout.findViewById<TextView>(R.id.progress_tv).text = message

    try {
        ProgressDialogHolder.dialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(layout)
            .show()
        ProgressDialogHolder.tag = "WhatsApp Share"
    } catch (ignored: Exception) {
    }

    try {
        // The decode runs on Dispatchers.IO and is awaited at once, so the caller suspends until
        // the bitmap is ready.
        val bitmap = scope.async(Dispatchers.IO) {
            BitmapFactory.decodeResource(context.resources, imageResId)
        }.await()

        val uri = ShareImageSaver.saveBitmap(context, bitmap)
        ShareHelper.sendToWhatsApp(context, shareText, uri)
        // The bitmap is recycled only after it has been saved and the share intent started.
        bitmap.recycle()
    } finally {
        // The finally block dismisses the tagged dialog even if decoding, saving or sending
        // throws, and any such exception still propagates to the caller.
        try {
            if (ProgressDialogHolder.tag == "WhatsApp Share") {
                ProgressDialogHolder.dialog?.dismiss()
                ProgressDialogHolder.dialog = null
            }
        } catch (ignored: Exception) {
        }
    }
}
