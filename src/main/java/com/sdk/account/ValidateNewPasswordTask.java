/*
 * Checks the reset dialog's new and confirmation passwords on the UI thread. When both pass, it
 * calls resetPassword on the dialog's resetHelper with the dialog's account and mode, then shows
 * the spinner if it is still set.
 */
package com.sdk.account;

import android.widget.Toast;

final class ValidateNewPasswordTask implements Runnable {
    private ResetPwdClickListener listener;

    ValidateNewPasswordTask(ResetPwdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        String newPassword = this.listener.dialog.newPasswordInput.getText().toString().trim();
        // Checks run in order and stop at the first failure: empty new password, empty
        // confirmation, mismatch, then length. Because the match is checked before length, both
        // strings are equal by the time length is tested.
        if (newPassword.length() == 0) {
            Toast.makeText(ResetPasswordDialog.activity, "新密码不能为空", Toast.LENGTH_LONG).show();
        } else {
            String confirmPassword = this.listener.dialog.confirmPasswordInput.getText().toString().trim();
            if (confirmPassword.length() == 0) {
                Toast.makeText(ResetPasswordDialog.activity, "再次输入新密码不能为空", Toast.LENGTH_LONG).show();
            } else if (!newPassword.equals(confirmPassword)) {
                Toast.makeText(ResetPasswordDialog.activity, "密码不一致，请重新输入。", Toast.LENGTH_LONG).show();
            } else if (confirmPassword.length() < 6 || newPassword.length() < 6) {
                Toast.makeText(ResetPasswordDialog.activity, "密码长度小于6位。", Toast.LENGTH_LONG).show();
            } else {
                // Re-reads and trims the field; by now it holds the same text as newPassword.
                this.listener.dialog.resetHelper.resetPassword(this.listener.dialog.account, this.listener.dialog.newPasswordInput.getText().toString().trim(), this.listener.dialog.mode);
                if (this.listener.dialog.loadingDialog != null && !"".equals(this.listener.dialog.loadingDialog)) {
                    this.listener.dialog.loadingDialog.show();
                }
            }
        }
    }
}
