/*
 * Declares an empty class with no fields or methods.
 */
package com.evteVo.the_keeper.regi;

public class TheKeeperCarvers {
}
