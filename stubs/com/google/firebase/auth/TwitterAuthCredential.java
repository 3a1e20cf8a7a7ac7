/* Stand-in for Firebase Auth's TwitterAuthCredential (sign-in, not rebuilt here). */
package com.google.firebase.auth;

import com.google.android.gms.internal.li;

public class TwitterAuthCredential extends AuthCredential {
    public static li zza(TwitterAuthCredential credential) {
        return new li(credential);
    }
}
