package com.weldatra.advodroid.model;

/**
 * A program's initiative tags. Its fields come with the screens that read them.
 */
public class InitiativeDataResponse {
}
