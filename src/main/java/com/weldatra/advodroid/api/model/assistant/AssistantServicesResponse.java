package com.weldatra.advodroid.api.model.assistant;

/** An assistant list the server answers (read by the assistant's lists, not yet in this part). */
public class AssistantServicesResponse {
}
