// Stands in for the Fetch download library (com.tonyodev.fetch2, Fetch2 by Tonyo Lashley), which no
// registry here serves. Only the members the app calls.
package com.tonyodev.fetch2core;

/**
 * A part of a download fetched on its own. This stand-in fetches each download in one piece, so
 * listeners are handed an empty list of blocks.
 */
public interface DownloadBlock {
}
