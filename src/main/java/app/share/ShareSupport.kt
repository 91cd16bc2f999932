package app.share

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

/** The progress dialog of the share flow that is showing now, and the tag of the flow that owns it. */
object ProgressDialogHolder {
    var tag: String? = null
    var dialog: AlertDialog? = null
}

object ShareImageSaver {
    /** Writes the bitmap as a PNG file that a share can carry and returns its path as a Uri. */
    fun saveBitmap(context: Context, bitmap: Bitmap): Uri? {
        val file = File(context.getExternalFilesDir(null) ?: context.cacheDir, "share_image.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.parse(file.absolutePath)
    }
}
