{"contactInfo":[{"firstName": "Clovis Unified: Plan A"},{"firstName": "Fresno Unified: Plan B"},{"firstName": "Madera Unified: Plan C"}]}
