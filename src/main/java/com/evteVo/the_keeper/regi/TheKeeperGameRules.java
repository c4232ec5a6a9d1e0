/*
 * Declares an empty holder class that registers no game rules.
 */
package com.evteVo.the_keeper.regi;

public class TheKeeperGameRules {
}
