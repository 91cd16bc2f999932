/*
 * Builds and shows borderless alert dialogs from the shared alert_popup layout. Both show
 * functions inflate that layout and pass it to createPopup for the window setup. They then fill in
 * the title, message and two buttons, and show the dialog. Only the Yes button reports back: it
 * dismisses the popup and then calls the callback with true. The No button only dismisses, so
 * callers never receive false.
 */
package app.share

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.base.ViewUtils
import com.apps.cashbox.R

/**
 * Generic popup/dialog helpers.
 */
object PopupDialogs {

    /**
     * Build a borderless popup dialog around a given layout view.
     */
    fun createPopup(context: Context, view: View, isCompletelyDisabled: Boolean): AlertDialog {
        // When isCompletelyDisabled is true, the dialog is made non-cancelable and the key
        // listener returns true for the back key, consuming it. Neither back nor a tap outside
        // closes the dialog, so only the buttons can.
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        builder.setCancelable(!isCompletelyDisabled)
        if (isCompletelyDisabled) {
            // Swallow the back key so the popup stays open
            builder.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        val popup = builder.create()
        // The title feature is requested after create() but before show(), while the window
        // content is not yet installed. The transparent background lets the layout's own drawing
        // appear without the default dialog frame.
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE)
        popup.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return popup
    }

    /**
     * Popup used to prompt the user before exiting a quiz.
     */
    fun showExitQuizPopup(
        context: Context,
        title: String,
        message: String?,
        isCompletelyDisabled: Boolean,
        exitQuizInterface: (Boolean) -> Unit
    ) {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with no parent, so the dialog's window supplies its layout
        // parameters. The same view is then searched for its children after createPopup has
        // wrapped it.
        val view = inflater.inflate(R.layout.alert_popup, null)
        val popup = createPopup(context, view, isCompletelyDisabled)

        view.findViewById<TextView>(R.id.popup_title).apply { text = title }
        view.findViewById<TextView>(R.id.popup_txt).apply { text = message; ViewUtils.show(this) }

        view.findViewById<TextView>(R.id.dialogButtonNo).apply {
            text = context.getString(R.string.dialog_no)
            setOnClickListener { popup.dismiss() }
        }

        view.findViewById<TextView>(R.id.dialogButtonYes).apply {
            text = context.getString(R.string.dialog_yes)
            setOnClickListener {
                // The popup is dismissed before the callback runs, so the callback always sees it
                // closed.
                popup.dismiss()
                exitQuizInterface(true)
            }
        }

        popup.show()
    }

    /**
     * Generic alert used for simple informational/choices dialogs.
     */
    fun showProceedCancelPopup(
        context: Context,
        title: String?,
        message: String?,
        acceptButtonContent: String?,
        cancelButtonContent: String?,
        isCompletelyDisabled: Boolean,
        proceedCancelInterface: (Boolean) -> Unit
    ) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.alert_popup, null)
        val popup = createPopup(context, view, isCompletelyDisabled)

        view.findViewById<TextView>(R.id.popup_title).apply {
            // A null title falls back to the R.string.alert text, while a null message is set as
            // the text unchanged.
            text = title ?: context.getString(R.string.alert)
        }

        view.findViewById<TextView>(R.id.popup_txt).apply {
            text = message
            ViewUtils.show(this)
        }

        view.findViewById<TextView>(R.id.dialogButtonYes).apply {
            // A null label sends the button through ViewUtils.collapse instead of setting its
            // text, yet the click listener below is still attached.
            if (acceptButtonContent == null) ViewUtils.collapse(this) else {
                text = acceptButtonContent
                ViewUtils.show(this)
            }
            setOnClickListener {
                popup.dismiss()
                proceedCancelInterface(true)
            }
        }

        view.findViewById<TextView>(R.id.dialogButtonNo).apply {
            if (cancelButtonContent == null) {
                ViewUtils.collapse(this)
            } else {
                text = cancelButtonContent
                ViewUtils.show(this)
            }
            // Cancel only dismisses; proceedCancelInterface is not called for it.
            setOnClickListener {
                popup.dismiss()
            }
        }

        popup.show()
    }
}
