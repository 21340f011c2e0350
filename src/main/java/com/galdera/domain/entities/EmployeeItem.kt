/*
 * Employee value where invite and phone are required strings, while id, name and email may be
 * null.
 */
package com.galdera.domain.entities

data class EmployeeItem(val id: Int?, val name: String?, val email: String?, val invite: String, val phone: String)
