// Stands in for the Fetch download library (com.tonyodev.fetch2, Fetch2 by Tonyo Lashley), which no
// registry here serves. Only the members the app calls.
package com.tonyodev.fetch2;

/** The order in which queued downloads start: a higher priority goes first. */
public enum Priority {
    LOW, NORMAL, HIGH
}
