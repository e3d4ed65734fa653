// Stand-in for a utilcodex-internal type named only by OnClickDispatcher's dead type 9.
package com.blankj.utilcode.util;

public class s_2 {
}
