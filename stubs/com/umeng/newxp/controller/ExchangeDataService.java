/*
 * Stand-in for the ad library's data service, which no package registry serves. An ad service is
 * not rebuilt: this one holds no data and contacts no ad network.
 */
package com.umeng.newxp.controller;

public class ExchangeDataService {
}
