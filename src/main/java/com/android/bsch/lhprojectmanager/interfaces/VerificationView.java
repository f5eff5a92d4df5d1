/*
 * Callback interface for verification-code requests: separate success callbacks for email and
 * phone codes, each carrying a Verification, plus one error callback with a message.
 */
package com.android.bsch.lhprojectmanager.interfaces;

import com.android.bsch.lhprojectmanager.model.Verification;

public interface VerificationView {
    void onEmailCode(Verification verification);
    void onPhoneCode(Verification verification);
    void onVerificationError(String errorMsg);
}
