package app.pools;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * Glide's FactoryPools.Factory under the name app.callbacks5.CardViewBinder implements it by; its
 * create() is SafeKeyGenerator's digest factory (a new SHA-256 MessageDigest holder each call).
 */
public interface PoolFactory extends FactoryPools.Factory<Object> {
}
