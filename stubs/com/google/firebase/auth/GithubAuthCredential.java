/* Stand-in for Firebase Auth's GithubAuthCredential (sign-in, not rebuilt here). */
package com.google.firebase.auth;

import com.google.android.gms.internal.li;

public class GithubAuthCredential extends AuthCredential {
    public static li zza(GithubAuthCredential credential) {
        return new li(credential);
    }
}
