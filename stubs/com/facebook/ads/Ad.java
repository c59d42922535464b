// Facebook ads stand-in: the ad interface.
package com.facebook.ads;

public interface Ad {
}
