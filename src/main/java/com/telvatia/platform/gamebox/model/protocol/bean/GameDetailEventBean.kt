/*
 * Declares a class with no members; its instances carry no data beyond their type.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class GameDetailEventBean
