package com.weldatra.advodroid.assistantredux.search;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

/** Sets AllCommandsFragment's package-private injected field for the object graph. */
public final class AllCommandsFragment_MembersInjector {
  private AllCommandsFragment_MembersInjector() {
  }

  public static void injectAssistantRepository(AllCommandsFragment instance, AssistantRepository repository) {
    instance.repository = repository;
  }
}
