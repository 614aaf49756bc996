/*
 * Runs Listest's table of contents unchanged under its own activity class.
 */
package com.fensavo.TravelBelizeGuatemalaAppFree;

public class ListestPortrait extends Listest {

}
