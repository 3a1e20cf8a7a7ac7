/* Stand-in for Firebase Auth's zzb (sign-in, not rebuilt here). */
package com.google.firebase.auth;

import com.google.android.gms.internal.li;

public class zzb extends AuthCredential {
    public static li zza(zzb credential) {
        return new li(credential);
    }
}
