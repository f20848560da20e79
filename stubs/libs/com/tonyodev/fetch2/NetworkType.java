// Stands in for the Fetch download library (com.tonyodev.fetch2, Fetch2 by Tonyo Lashley), which no
// registry here serves. Only the members the app calls.
package com.tonyodev.fetch2;

/** The networks a download may use; ALL allows any connection. */
public enum NetworkType {
    ALL
}
