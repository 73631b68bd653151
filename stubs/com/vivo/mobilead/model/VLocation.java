// Stand-in for vivo's ad SDK: a location the app may hand to it; the app hands none.
package com.vivo.mobilead.model;

public class VLocation {
}
