/* Stand-in for the Play services' null check that ll calls (sign-in, not rebuilt here). */
package com.google.android.gms.common.internal;

public final class zzbo {
    public static <T> T zzu(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
