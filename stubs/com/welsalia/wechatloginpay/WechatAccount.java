// Stand-in for the maker's WeChat sign-in and pay service (com.welsalia.wechatloginpay), a billing and
// sign-in service that cannot be had here. It answers signed out and unpaid; only a test's own call to
// setForTest changes that, nothing in the app does; a pay attempt leaves it unpaid.
package com.welsalia.wechatloginpay;

public final class WechatAccount {
    private static boolean signedIn;
    private static boolean paid;

    private WechatAccount() {
    }

    public static boolean isSignedIn() {
        return signedIn;
    }

    public static boolean isPaid() {
        return paid;
    }

    /** No pay service here: the attempt charges nothing and leaves the account as it is; true only when already paid. */
    public static boolean pay(String goods, int channel) {
        return paid;
    }

    public static void setForTest(boolean signedIn, boolean paid) {
        WechatAccount.signedIn = signedIn;
        WechatAccount.paid = paid;
    }
}
