/* Stand-in for Firebase Auth's GoogleAuthCredential (sign-in, not rebuilt here). */
package com.google.firebase.auth;

import com.google.android.gms.internal.li;

public class GoogleAuthCredential extends AuthCredential {
    public static li zza(GoogleAuthCredential credential) {
        return new li(credential);
    }
}
