/*
 * Response type with exactly the codes and device token of RegisterMeetingRequest, adding nothing.
 */
package com.lanvovex.events.responses;

import com.lanvovex.events.requests.RegisterMeetingRequest;

public class RegisterMeetingResponse extends RegisterMeetingRequest {
}
