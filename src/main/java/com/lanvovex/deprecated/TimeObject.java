/*
 * Wraps a serializable BigDecimal time and converts it to a Joda LocalDateTime, reading the number
 * as epoch milliseconds.
 */
package com.lanvovex.deprecated;

import static com.lanvovex.utils.SerializationVersion.TIME_OBJECT_SERIAL_VERSION_UID;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.LocalDateTime;

public class TimeObject implements Serializable {
    private static final long serialVersionUID = TIME_OBJECT_SERIAL_VERSION_UID;
    private BigDecimal time;

    public TimeObject() {

    }

    public TimeObject(BigDecimal time) {
        this.time = time;
    }

    public BigDecimal getTime() {
        return time;
    }

    /**
     * Any fraction is dropped by longValue, so 1500.9 becomes 1500 ms; a null time, which the
     * no-argument constructor leaves, throws here.
     */
    public LocalDateTime toDate() {
        return new LocalDateTime(time.longValue());
    }
}
