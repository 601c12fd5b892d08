package com.norriria.watts.core.synchronisations
