package com.apps.cashbox.invite;

import android.content.Intent;
import android.os.Bundle;

import com.apps.cashbox.R;

import app.cashbox.core.base.ui.BaseActivity;

/** Invite: offers the user's invite text to any app through the system share sheet. */
public final class InviteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        findViewById(R.id.btn_invite).setOnClickListener(view -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text)), null)));
    }
}
