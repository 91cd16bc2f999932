/*
 * Shares content to WhatsApp and Facebook. The WhatsApp image path shows a non-cancelable progress
 * dialog, stored in the shared ProgressDialogHolder under the tag "WhatsApp Share", and preloads
 * the image through Glide. On either load outcome it hands off to sendToWhatsApp, which closes
 * that dialog and launches the share intent. Each later dismissal checks the tag first, so a
 * dialog registered under another tag is left alone. The Facebook path builds link content with a
 * hashtag and opens the SDK's share dialog.
 */
package app.share

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.widget.TextView
import com.apps.cashbox.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

/**
 * Handles sharing flows for WhatsApp and Facebook.
 */
object ShareHelper {

    @JvmStatic
    fun shareImageOnWhatsApp(context: Context, imageUrl: String, shareText: String) {
        // Any progress dialog already held is dismissed and cleared before a new one replaces it,
        // so the holder references at most one; exceptions from dismiss are swallowed.
        val loadingMessage = context.getString(R.string.creating_share_link)
        val tag = ProgressDialogHolder.tag

        try {
            if (ProgressDialogHolder.tag == tag) {
                ProgressDialogHolder.dialog?.takeIf { ProgressDialogHolder.tag == tag }?.dismiss()
                ProgressDialogHolder.dialog = null
            }
        } catch (ignored: Exception) {
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val content = inflater.inflate(R.layout.progress_utility_layout, null)
        content.findViewById<TextView>(R.id.progress_tv).text = loadingMessage

        try {
            // The tag is set only after show() returns. If building or showing throws, the dialog
            // field stays null and the previous tag is kept.
            ProgressDialogHolder.dialog = AlertDialog.Builder(context)
                .setCancelable(false)
                .setView(content)
                .show()
            ProgressDialogHolder.tag = "WhatsApp Share"
        } catch (ignored: Exception) {
        }

        // preload() runs the request without a view target, so the bitmap reaches this code only
        // through the listener callbacks below.
        val glide = Glide.with(context)
        glide
            .asBitmap()
            .load(imageUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the text is still shared without an image; returning true tells
                    // Glide the failure has been handled.
                    sendToWhatsApp(context, shareText, null)
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    try {
                        if (ProgressDialogHolder.tag == "WhatsApp Share") {
                            ProgressDialogHolder.dialog?.dismiss()
                            ProgressDialogHolder.dialog = null
                        }
                    } catch (ignored: Exception) {
                    }

                    // Both storage permissions must be granted. If either is missing, the share
                    // falls back to text only and returns false, which lets Glide continue its
                    // normal handling.
                    val permissionGranted = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ).all { permission ->
                        val result = context.checkCallingOrSelfPermission(permission)
                        result == PackageManager.PERMISSION_GRANTED
                    }

                    if (!permissionGranted) {
                        sendToWhatsApp(context, shareText, null)
                        return false
                    }

                    // When resource is null, no intent is started from this callback.
                    resource?.let {
                        val imageUri = ShareImageSaver.saveBitmap(context, it)
                        sendToWhatsApp(context, shareText, imageUri)
                    }
                    return true
                }
            })
            .preload()
    }

    fun shareLinkOnFacebook(activity: Activity, url: String?, quote: String?) {
        val contentBuilder = ShareLinkContent.Builder()
        contentBuilder.setContentUrl(Uri.parse(url))

        // A non-empty quote becomes the post's hashtag, while a null or empty quote falls back to
        // a fixed default tag. also() returns the non-null quote, so run() executes only in the
        // fallback case.
        quote?.takeIf { it.isNotEmpty() }
            ?.also {
                contentBuilder.setShareHashtag(ShareHashtag.Builder().setHashtag(it).build())
            } ?: run {
                contentBuilder.setShareHashtag(ShareHashtag.Builder().setHashtag("#CashBox").build())
            }

        val shareDialog = ShareDialog(activity)
        // AUTOMATIC mode lets the Facebook SDK choose how the share dialog is presented.
        shareDialog.show(contentBuilder.build(), ShareDialog.Mode.AUTOMATIC)
    }

    /**
     * Closes the tagged progress dialog first, since both Glide callbacks and the coroutine path
     * end here.
     */
    fun sendToWhatsApp(context: Context, shareText: String, uri: Uri?) {
        try {
            if (ProgressDialogHolder.tag == "WhatsApp Share") {
                ProgressDialogHolder.dialog?.dismiss()
                ProgressDialogHolder.dialog = null
            }
        } catch (ignored: Exception) {
        }

        try {
            // With an image URI, the intent targets the WhatsApp package with a wildcard type and
            // carries both the stream and the text. Without a URI, it sends plain text to the same
            // package.
            if (uri != null) {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "*/*"
                    `package` = "com.whatsapp"
                    putExtra(Intent.EXTRA_STREAM, Uri.parse("file://$uri"))
                    putExtra(Intent.EXTRA_TEXT, shareText)
                }
                context.startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    `package` = "com.whatsapp"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(Intent.EXTRA_TEXT, shareText)
                }
                context.startActivity(intent)
            }
        } catch (ignored: Exception) {
            val fallback = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareText)
            }
            val chooser = Intent.createChooser(fallback, "Share via")
            chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(chooser)
        }
    }
}
