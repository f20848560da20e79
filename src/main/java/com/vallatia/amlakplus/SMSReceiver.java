/*
 * Handles SMS Retriever broadcasts. On success it takes the first run of digits in the message as
 * the code, fills it into the VerificationFragment's PIN field and submits it. listener must be a
 * FragmentListenerHub whose target is a VerificationFragment, since both casts are unchecked;
 * while listener is null the code is ignored.
 */
package com.vallatia.amlakplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.vallatia.amlakplus.view.VerificationFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.FragmentListenerHub;

public class SMSReceiver extends BroadcastReceiver {
    public SmsListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; the extras and status are read without null checks, so the
        // broadcast must carry them.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    Log.i("SMSReceiver", "onReceived SUCCESS");
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // Example: for "Your code is 48213, valid 5 minutes" m.group() gives 48213;
                    // later digit runs are not used.
                    Pattern p = Pattern.compile("\\d+");
                    Matcher m = p.matcher(message);
                    if (m.find() && listener != null) {
                        String code = m.group();
                        VerificationFragment fragment = (VerificationFragment) ((FragmentListenerHub) listener).target;
                        fragment.binding.pinEntryEditText.setText(code);
                        fragment.submitCode();
                    }
                    break;
                // TIMEOUT is only logged, and statuses matching no case are ignored.
                case CommonStatusCodes.TIMEOUT:
                    Log.i("SMSReceiver", "onReceived TIMEOUT");
                    break;
            }
        }
    }

    public interface SmsListener {
    }
}
