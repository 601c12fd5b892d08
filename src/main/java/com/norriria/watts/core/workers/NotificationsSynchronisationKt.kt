package com.norriria.watts.core.workers
