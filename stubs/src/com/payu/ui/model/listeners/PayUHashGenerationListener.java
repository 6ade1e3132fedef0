// Stand-in for PayU checkout's PayUHashGenerationListener (com.payu.ui.model.listeners), which the registry does not serve.
package com.payu.ui.model.listeners;

import java.util.HashMap;

/** Takes back the hashes the app made, keyed by hash name. */
public interface PayUHashGenerationListener {
    void onHashGenerated(HashMap<String, String> hashes);
}
