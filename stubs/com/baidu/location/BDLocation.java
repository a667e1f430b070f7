// Stand-in for the Baidu location SDK's BDLocation (not served by any registry; a location
// service is not rebuilt): the fix that a location listener receives. The code reads none of its
// fields, so it carries none.
package com.baidu.location;

public class BDLocation {
}
