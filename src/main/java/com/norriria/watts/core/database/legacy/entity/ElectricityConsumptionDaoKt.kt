package com.norriria.watts.core.database.legacy.entity
