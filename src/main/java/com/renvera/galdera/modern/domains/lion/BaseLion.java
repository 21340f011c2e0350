/*
 * Empty base that binds DATA to a LionEntity of itself, so subclasses inherit that self-typed
 * contract.
 */
package com.renvera.galdera.modern.domains.lion;

import com.renvera.galdera.interfaces.LionEntity;

public abstract class BaseLion<DATA extends LionEntity<DATA>> implements LionEntity<DATA>
{
}
