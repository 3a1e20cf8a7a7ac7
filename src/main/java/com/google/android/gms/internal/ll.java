/*
 * Turns a Firebase AuthCredential into an li by finding which of five credential classes it
 * belongs to and passing it to that class's static zza. The checks run in a fixed order (Google,
 * Facebook, Twitter, GitHub, then zzb), and the first match returns. A credential outside all five
 * ends in IllegalArgumentException.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.internal.zzbo;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;

public final class ll {
    public static li zza(AuthCredential authCredential) {
        zzbo.zzu(authCredential);
        // isAssignableFrom on getClass() means subclasses of GoogleAuthCredential also match here,
        // not only the exact class; the same holds for each later check.
        if (GoogleAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return GoogleAuthCredential.zza((GoogleAuthCredential) authCredential);
        }
        if (FacebookAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return FacebookAuthCredential.zza((FacebookAuthCredential) authCredential);
        }
        if (TwitterAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return TwitterAuthCredential.zza((TwitterAuthCredential) authCredential);
        }
        if (GithubAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return GithubAuthCredential.zza((GithubAuthCredential) authCredential);
        }
        if (com.google.firebase.auth.zzb.class.isAssignableFrom(authCredential.getClass())) {
            return com.google.firebase.auth.zzb.zza((com.google.firebase.auth.zzb) authCredential);
        }
        // Reached for any credential whose class is not one of the five types above or a subclass
        // of one.
        throw new IllegalArgumentException("Unsupported credential type.");
    }

}
