/* Stand-in for Firebase Auth's FacebookAuthCredential (sign-in, not rebuilt here). */
package com.google.firebase.auth;

import com.google.android.gms.internal.li;

public class FacebookAuthCredential extends AuthCredential {
    public static li zza(FacebookAuthCredential credential) {
        return new li(credential);
    }
}
