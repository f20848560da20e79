/*
 * Application class whose behaviour comes entirely from HiltAppBase.
 */
package com.vallatia.amlakplus;

import app.di.HiltAppBase;

public class AmlakPlusApplication extends HiltAppBase {
}
