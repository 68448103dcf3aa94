// Stand-in for the FAN SDK's Ad: what its listeners are handed.
package com.facebook.ads;

public interface Ad {
}
