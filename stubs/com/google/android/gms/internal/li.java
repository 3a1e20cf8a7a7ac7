/* Stand-in for Firebase's credential request that ll makes (sign-in, not rebuilt here): says which provider it came from. */
package com.google.android.gms.internal;

import com.google.firebase.auth.AuthCredential;

public final class li {
    private final Class<? extends AuthCredential> provider;

    public li(AuthCredential credential) {
        this.provider = credential.getClass();
    }

    public Class<? extends AuthCredential> getProvider() {
        return provider;
    }
}
