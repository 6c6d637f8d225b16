/*
 * Process-global setup for the starter module: _process_globals sets nothing and returns an empty
 * string.
 */
package com.seldemex.puzzlegame.arabic;

/**
 * The starter module. It declares no process globals and runs no service code; main only
 * initializes it together with its own process globals.
 */
public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
