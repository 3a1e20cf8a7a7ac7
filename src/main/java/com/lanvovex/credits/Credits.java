/*
 * Carries one value, web, which is read through its getter and never set here.
 */
package com.lanvovex.credits;

public class Credits {
    private String web;

    public String getWeb() {
        return web;
    }
}
