package com.weldatra.advodroid.assistantredux;

/** The names of the assistant's bootstrap. */
public class AssistantTypesRedux {
    /**
     * The bootstrap's actions: the key names the action in the bootstrap answer, the value names
     * its endpoint in the assistant's cache.
     */
    public enum BootstrapActionTypesEnum {
        SEARCH("search"),
        SEARCH_HISTORY("search_history"),
        LIST_ALL_COMMANDS("list_all_commands");

        private final String key;

        BootstrapActionTypesEnum(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return key;
        }
    }
}
