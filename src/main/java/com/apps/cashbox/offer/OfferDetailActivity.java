/*
 * Shows the details of one offer whose id arrives in the "OFFER_ID" intent extra. onCreate sets up
 * the toolbar and share icon, then checks the id: a blank id gives a toast and closes the
 * activity. Otherwise it shows the loader, queues the detail request with an OfferDetailCallback
 * for the view model's repository, and observes repository.offerDetail. showShareDialog reads the
 * view model's offerDetail and either opens the tracking URL directly or builds a share dialog.
 * When WhatsApp is picked in that dialog, the chosen pair is stored in shareData, and
 * getWhatsAppShareData returns it.
 */
package com.apps.cashbox.offer;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;

import com.apps.cashbox.R;
import com.apps.cashbox.common.CashBoxApplication;
import com.apps.cashbox.models.OfferDetailModel;

import app.base.ViewUtils;
import app.cashbox.core.base.ui.BaseActivity;
import app.network.ApiClient;
import cashbox.app.core.offer.OfferDetailObserver;
import cashbox.app.core.offer.OfferDetailViewModel;
import cashbox.app.core.offer.ShareIconClickListener;
import cashbox.app.core.repository.OfferDetailCallback;
import cashbox.app.core.repository.OfferDetailRepository;
import cashbox.app.core.share.FacebookShareListener;
import cashbox.app.core.share.OtherShareListener;
import cashbox.app.core.share.WhatsAppShareListener;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

    public final class OfferDetailActivity extends BaseActivity {
        public static final int $stable = 0;
        /**
         * Creates OfferDetailViewModel on the first getValue, from this activity's store and
         * default factory, and returns that same instance on later calls.
         */
        public final Lazy viewModel$delegate;
        /**
         * Empty until onCreate copies the intent extra into it.
         */
        public String offerId;
        /**
         * Stays null until the WhatsApp option in the share dialog sets it.
         */
        public Pair<String, String> shareData;

        public OfferDetailActivity() {
            super();
            ViewModelFactorySupplier factorySupplier = new ViewModelFactorySupplier(this);
            // Only suppliers are passed here, so the activity's store and factory are not touched
            // until getViewModel is first called.
            viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OfferDetailViewModel.class), new ViewModelStoreSupplier(this), factorySupplier);
            offerId = "";
        }

        public final OfferDetailViewModel getViewModel() {
            return ((OfferDetailViewModel)viewModel$delegate.getValue());
        }

        @Override
        public Pair<String, String> getWhatsAppShareData() {
            return shareData;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_offer_detail);
            final Toolbar it = (Toolbar)findViewById(R.id.toolbar);
            TextView titleView = (TextView)it.findViewById(R.id.tv_title);
            ViewUtils.show(titleView);
            ImageView imageView = (ImageView)it.findViewById(R.id.iv_share);
            ViewUtils.show(imageView);
            this.setupToolbar(it, R.string.task_details, true);
            ImageView imageView2 = (ImageView)it.findViewById(R.id.iv_share);
            imageView2.setOnClickListener((new ShareIconClickListener(this)));
            // A missing extra becomes "" so that the blank check below handles both a missing id
            // and an empty one.
            String idParam = getIntent().getStringExtra("OFFER_ID");
            if (idParam == null) {
                idParam = "";
            }
            (this).offerId = idParam;
            // When checkConnection returns false, nothing else runs: the loader is not shown and
            // no request is made.
            if (checkConnection(true)) {
                // isBlank is also true for an id made only of whitespace, such as "  ", so that id
                // also leads to the toast and finish.
                if (StringsKt.isBlank(this.offerId)) {
                    if (!StringsKt.isBlank("Something Went Wrong!")) {
                        Toast.makeText(CashBoxApplication.appContext, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    }
                    // Closes the screen because without an id there is nothing to load.
                    this.finish();
                } else {
                    RelativeLayout relativeLayout = (RelativeLayout)findViewById(R.id.rl_loader);
                    ViewUtils.show(relativeLayout);
                    // Request the offer details and observe the result
                    OfferDetailRepository repository = this.getViewModel().repository;
                    // The callback is given the same repository whose offerDetail is observed on
                    // the next line, which is how the response reaches this screen.
                    ApiClient.getApi().getOfferDetail(this.offerId).enqueue(new OfferDetailCallback(repository));
                    repository.offerDetail.observe(this, new OfferDetailObserver(this));
                }
            }
        }

        public final void showShareDialog() {
            // When the view model has no offer detail the method does nothing, so no dialog opens
            // and no URL is opened.
            final OfferDetailModel offerDetailModel = this.getViewModel().offerDetail;
            if (offerDetailModel != null) {
                Integer offerType = offerDetailModel.getOfferType();
                // An offer type of exactly 1 skips the dialog and opens the tracking URL. Null or
                // any other value, such as 2, builds the share dialog.
                if (offerType == null || offerType != 1) {
                    String call_to_action = offerDetailModel.getCall_to_action();
                    String trackingUrl = offerDetailModel.getTrackingUrl();
                    String banner = offerDetailModel.getBanner();
                    String share_text = offerDetailModel.getShare_text();
                    // The listener holds this activity so that the WhatsApp choice can be written
                    // back into shareData.
                    WhatsAppClickListener whatsAppClickListener = new WhatsAppClickListener(this);
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_share, null);
                    AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(true).create();
                    // Must be called before show, because a window feature cannot be requested
                    // once the dialog's content is set up.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Transparent so that only the inflated layout's own background is visible
                        // around the content.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    ((TextView)view.findViewById(R.id.tv_title)).setText(call_to_action);
                    String format = getString(R.string.share_desc);
                    // A null share_text becomes "". trackingUrl is passed as it is, and
                    // String.format prints the text "null" for a null reference.
                    String shareMessage = String.format(format, share_text == null ? "" : share_text, trackingUrl);
                    // With a null trackingUrl the three share options get no click listeners, yet
                    // the dialog still opens with its title set.
                    if (trackingUrl != null) {
                        ((AppCompatTextView)view.findViewById(R.id.tv_share_whatsapp))
                                .setOnClickListener(new WhatsAppShareListener(banner, shareMessage, whatsAppClickListener, dialog));
                        ((AppCompatTextView)view.findViewById(R.id.tv_share_fb))
                                .setOnClickListener(new FacebookShareListener(this, trackingUrl, dialog));
                        ((AppCompatTextView)view.findViewById(R.id.tv_share_others))
                                .setOnClickListener(new OtherShareListener(this, shareMessage, dialog));
                    }
                    dialog.show();
                } else {
                    ViewUtils.openUrl(this, offerDetailModel.getTrackingUrl());
                }
            }
        }

        // Stores the WhatsApp share data picked in the share dialog and starts the WhatsApp share
        private static final class WhatsAppClickListener extends Lambda<Unit> implements Function1<Pair<? extends String, ? extends String>, Unit> {
            /**
             * The activity that receives the chosen share data.
             */
            final OfferDetailActivity activity;

            WhatsAppClickListener(OfferDetailActivity activity) {
                super(1);
                this.activity = activity;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Unit invoke(Pair<? extends String, ? extends String> whatsAppData) {
                // The unchecked cast only changes the static type. Pair's type arguments are
                // erased at run time, so nothing is checked here.
                activity.shareData = (Pair<String, String>) whatsAppData;
                // shareData is assigned first, so any call to getWhatsAppShareData made during
                // shareOnWhatsApp already sees the new pair.
                activity.shareOnWhatsApp(true);
                return Unit.INSTANCE;
            }
        }

    }
