package com.bralario.app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * BroadcastReceiver to wrap the intent result from SMS Retriever API
 * */
class MySMSBroadcastReceiver : BroadcastReceiver() {
    /**
     * Must be set before a broadcast arrives, because the callbacks below use !!.
     */
    internal var smsBroadcastReceiverListener: SmsBroadcastReceiverListener?=null

    fun setSmsBroadcastReceiverListener(listener: SmsBroadcastReceiverListener) { smsBroadcastReceiverListener = listener }

    override fun onReceive(context: Context?, intent: Intent) {
//        <!Check for Intent action is SMS_RETRIEVED action or not!>
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            //<!Read the response bundle>
            val extras = intent.extras
            //<!SMS Retrieved Status, Message or PendingIntent to show consent screen, etc.>
            val status = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status?

            when (status!!.statusCode) {
                // The consent intent is handed to the listener, which launches it to ask the user.
                CommonStatusCodes.SUCCESS -> {
//                    <!Client consent is granted to read the SMS message>
                    //<!Get the PendingIntent contains the user consent question>
                    val messageIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    smsBroadcastReceiverListener!!.onSuccess(
                        messageIntent
                    )
                }

                // Status codes other than these two are ignored.
                CommonStatusCodes.TIMEOUT -> {
                    //<!Timeout occurred to get the SMS message>
                    smsBroadcastReceiverListener!!.onFailure()
                }
            }

        }

    }

    interface SmsBroadcastReceiverListener {

        fun onSuccess(intent: Intent?)
        fun onFailure()

    }
}
