package com.lanvovex.deprecated;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.LocalDateTime;

public class TimeObject implements Serializable {
    private static final long serialVersionUID = 9;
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
     * Takes the stored value as milliseconds from the epoch; longValue drops any fraction, and a
     * TimeObject built with the empty constructor has a null time, so this throws.
     */
    public LocalDateTime toDate() {
        return new LocalDateTime(time.longValue());
    }
}
