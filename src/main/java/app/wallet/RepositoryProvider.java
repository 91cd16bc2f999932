/*
 * Supplies a new WalletRepository on each call; TransferViewModel passes the shared INSTANCE to
 * LazyKt.lazy, so the repository is built only when first needed.
 */
package app.wallet;

import app.repository.WalletRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RepositoryProvider extends Lambda<WalletRepository> implements Function0<WalletRepository> {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public WalletRepository invoke() {
        return new WalletRepository();
    }
}
