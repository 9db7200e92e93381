/*
 * Abstract base joining SourceContract and PendingResult; it adds no members of its own.
 */
package app.database;

import app.source.SourceContract;

public abstract class RemoteSource implements SourceContract, PendingResult {
}
