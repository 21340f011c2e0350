/*
 * Serializable entity contract exposing a UUID id and a long usn.
 */
package com.renvera.galdera.domains.ordinary;

import java.io.Serializable;
import java.util.UUID;

public interface IEntity extends Serializable {
	UUID getId();

	long getUsn();
}
