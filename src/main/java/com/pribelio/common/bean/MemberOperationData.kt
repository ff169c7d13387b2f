/*
 * Three strings per member operation entry: icon_class, name and no.
 */
package com.pribelio.common.bean

data class MemberOperationData(val icon_class: String, val name: String, val no: String)
