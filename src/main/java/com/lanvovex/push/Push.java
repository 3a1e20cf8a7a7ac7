package com.lanvovex.push;

/**
 * Answer of the device calls; its content is not read.
 */
public class Push {
}
